package com.dravelix.inquiry.event

class ZFBResultEvent(val resultStatus: String)
