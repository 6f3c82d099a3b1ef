/*
 * Writes the SHOW_ADS control through ControlRepository inside an Observable that completes right
 * after the write, with threading and subscription coming from subscribeDatabase.
 */
package com.talnoLix.cardSearch.e.info

import androidx.lifecycle.ViewModel
import com.talnoLix.cardSearch.repository.ControlRepository
import com.talnoLix.cardSearch.data.util.AdInfoSetting
import com.talnoLix.cardSearch.data.util.subscribeDatabase
import io.reactivex.Observable

class InfoViewModel(private val controlRepository: ControlRepository): ViewModel() {
	
	fun showAds() {
		Observable.create<Unit> {
			controlRepository.saveControl(AdInfoSetting.SHOW_ADS)
			it.onComplete()
		}.subscribeDatabase()
	}
}
