// Stand-in for the maker's base library (com.cssq.base): storage, toast, loading and log helpers.
package com.cssq.base.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.billdataqueryfy.quick.R

@SuppressLint("StaticFieldLeak")
object AppContext {
    lateinit var context: Context
}

object MMKVUtil {
    private val prefs: SharedPreferences
        get() = AppContext.context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = (prefs.all[key] ?: default) as T

    fun save(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun delete(key: String) = prefs.edit().remove(key).apply()
}

object ToastUtil {
    fun showShort(msg: String) = Toast.makeText(AppContext.context, msg, Toast.LENGTH_SHORT).show()
    fun showLong(msg: String) = Toast.makeText(AppContext.context, msg, Toast.LENGTH_LONG).show()
}

object LoadingUtils {
    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String) {
        closeDialog()
        dialog = Dialog(context).apply {
            setContentView(R.layout.layout_loading_dialog)
            findViewById<TextView>(R.id.tv_msg)?.text = msg
            setCancelable(false)
            show()
        }
    }

    fun closeDialog() {
        val d = dialog ?: return
        dialog = null
        d.window?.decorView?.post { if (d.isShowing) d.dismiss() } ?: d.dismiss()
    }
}

object LogUtil {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
