/*
 * Hosts screens in a single container, switching them through the fragment manager and passing
 * back presses and permission results to the fragment shown there. A back press also drops the
 * last entry of the shared AppState.ResultListHolder.loadTypes list when a card list is on screen.
 */
package com.talnoLix.cardSearch.browse

import android.content.pm.PackageManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.talnoLix.cardSearch.AppState
import com.talnoLix.cardSearch.MainActivity
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.data.util.AnalyticsLogger
import com.talnoLix.cardSearch.adapter.CardListFragment
import com.talnoLix.cardSearch.scan.BackHandlingFragment

open class FragmentHostActivity : AppCompatActivity() {

    /**
     * Looked up on each access, so it always names whichever fragment is in the container now.
     */
    private val mainFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.main_container)

    /**
     * Adds the fragment on top of any already in the container without a back-stack entry, and
     * ignores null. A failed transaction is logged and swallowed, after the analytics event has
     * already been sent.
     */
    fun showFragment(fragment: Fragment?, fragmentTag: String) {
        if (fragment != null) {
            try {
                AnalyticsLogger.logFragmentChange(baseContext, fragmentTag)
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.add(R.id.main_container, fragment, fragmentTag)
                fragmentTransaction.commit()
            } catch (e: Exception) {
                Log.e(MainActivity::class.java.name, "Error in show view")
            }
        }
    }


    /**
     * Replaces the container's content and records the change on the back stack, so Back returns
     * to the previous screen.
     */
    fun pushFragment(fragment: Fragment?, fragmentTag: String) {
        if (fragment != null) {
            try {
                AnalyticsLogger.logFragmentChange(baseContext, fragmentTag)
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.main_container, fragment, fragmentTag)
                fragmentTransaction.addToBackStack("cardSearchTrack")
                fragmentTransaction.commit()
            } catch (e: Exception) {
                Log.e(MainActivity::class.java.name, "Error in show view")
            }
        }
    }

    override fun onBackPressed() {
        val fragment = mainFragment
        if(fragment is CardListFragment){
            // Expects at least one entry: on an empty list lastIndex is -1 and removeAt throws.
            // This runs before the fragment's own back handling and regardless of its result.
            AppState.ResultListHolder.loadTypes.removeAt(AppState.ResultListHolder.loadTypes.lastIndex)
        }
        (fragment as? BackHandlingFragment)?.let{
            // A false result means the fragment consumed the press, so the default pop is skipped.
            if(!it.handleBack()){
                return
            }
        }
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragment = supportFragmentManager.findFragmentById(R.id.main_container)
        // The request code is not checked, so any granted result in the array starts the export.
        if(fragment is CardListFragment && grantResults.contains(PackageManager.PERMISSION_GRANTED)){
            fragment.checkPermissionAndExport()
        }
    }




}
