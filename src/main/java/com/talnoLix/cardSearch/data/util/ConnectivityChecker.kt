package com.talnoLix.cardSearch.data.util

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityChecker {
    /**
     * True when the device has a connected network; RemoteDataSource makes no request otherwise.
     */
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
