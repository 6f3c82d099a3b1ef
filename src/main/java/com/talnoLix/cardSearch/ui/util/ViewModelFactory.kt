/*
 * Builds a ViewModelFactory for a fragment from the repositories that the application object
 * provides.
 */
package com.talnoLix.cardSearch.ui.util

import androidx.fragment.app.Fragment
import com.talnoLix.cardSearch.CardSearchApplication
import com.talnoLix.cardSearch.ui.factory.ViewModelFactory

fun Fragment.getViewModelFactory(): ViewModelFactory {
    // The fragment must be attached, since requireContext throws IllegalStateException otherwise,
    // and the app's Application class must be CardSearchApplication for the cast to succeed.
    val application = requireContext().applicationContext as CardSearchApplication

    // activity?.application can be null, and the factory accepts that for every model except
    // ScanViewModel.
    return ViewModelFactory(
            application.provideSetRepository(),
            application.provideCardRepository(),
            application.provideCardNameRepository(),
            application.provideSymbolRepository(),
            application.provideExportPdfRepository(),
            application.provideControlRepository(),
            activity?.application)
}
