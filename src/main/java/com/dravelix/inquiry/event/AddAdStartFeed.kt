/*
 * Empty event type whose instances carry no data, only their class.
 */
package com.dravelix.inquiry.event

class AddAdStartFeed
