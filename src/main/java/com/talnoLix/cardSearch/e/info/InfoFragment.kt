/*
 * Shows the about screen: inflates fragment_info, writes the app version into its text and starts
 * an email from the contact label. It also lets the user watch a rewarded ad shown through
 * MainActivity. When the ad callback reports true, InfoViewModel stores the show-ads control.
 */
package com.talnoLix.cardSearch.e.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.talnoLix.cardSearch.MainActivity
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.browse.CardBrowseFragment
import com.talnoLix.cardSearch.ui.util.AdManager
import com.talnoLix.cardSearch.ui.util.getAppVersionName
import com.talnoLix.cardSearch.ui.util.getViewModelFactory
import com.talnoLix.cardSearch.ui.util.sendEmail

class InfoFragment: CardBrowseFragment() {
	private val model by viewModels<InfoViewModel> { getViewModelFactory() }
	
	companion object {
		fun newInstance() = InfoFragment()
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
		= inflater.inflate(R.layout.fragment_info, container, false)
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		view.findViewById<TextView>(R.id.txtVersionNumber).text = getAppVersionName(context!!)
		
		view.findViewById<TextView>(R.id.txtSendEmail).setOnClickListener {
			context!!.sendEmail()
		}
		
		// The cast to MainActivity throws if this fragment is hosted by any other activity.
		view.findViewById<ConstraintLayout>(R.id.constraintPauseAds).setOnClickListener {
			AdManager.showRewardedAd(activity as MainActivity) {
				// A false result leaves the stored control untouched.
				if (it)
					model.showAds()
			}
		}
	}
	
}
