/*
 * Event type with no fields; subscribers can react only to its class.
 */
package com.dravelix.inquiry.event

class RemoveAdStartFeed
