// Stand-in for the maker's ad SDK (com.cssq.ad): runs the start-up tasks in order; interstitials pass through the no-ad stand-in.
package com.cssq.ad.taskchain

import android.app.Activity
import com.cssq.ad.taskchain.listener.TaskChainListener
import com.cssq.base.base.AdBaseActivity

enum class TaskType { INTERSTITIAL_1, INTERSTITIAL_2, INTERSTITIAL_3, CUSTOM_1, PRIVACY }

object TaskChain {
    private var tasks: List<TaskType> = emptyList()
    private var listener: TaskChainListener? = null

    fun setTask(activity: Activity, types: List<TaskType>, listener: TaskChainListener) {
        tasks = types.toList()
        this.listener = listener
    }

    fun startTask(activity: Activity) = run(activity, 0)

    fun nextTask(activity: Activity, type: TaskType) = run(activity, tasks.indexOf(type) + 1)

    private fun run(activity: Activity, index: Int) {
        val type = tasks.getOrNull(index) ?: return listener?.taskComplete() ?: Unit
        when (type) {
            TaskType.CUSTOM_1, TaskType.PRIVACY -> listener?.task(type)
            else -> (activity as? AdBaseActivity<*, *>)?.adStartInterstitial(adCompleteNoCallBack = { nextTask(activity, type) })
                ?: nextTask(activity, type)
        }
    }
}
