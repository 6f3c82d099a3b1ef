package com.talnoLix.cardSearch.scan

/**
 * A fragment that FragmentHostActivity asks first when Back is pressed.
 */
interface BackHandlingFragment {

    /**
     * Returns false when the fragment handled Back itself, true to let the activity go back.
     */
    fun handleBack(): Boolean
}
