// Stand-in for the maker's ad SDK (com.cssq.ad): the task chain's callbacks.
package com.cssq.ad.taskchain.listener

import com.cssq.ad.taskchain.TaskType

interface TaskChainListener {
    fun task(type: TaskType)
    fun taskComplete()
}
