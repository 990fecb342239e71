/*
 * Event type with no fields, so subscribers react to its class alone.
 */
package com.dravelix.inquiry.event

class ZFBResultEvent
