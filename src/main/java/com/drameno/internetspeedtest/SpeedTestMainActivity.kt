/*
 * Hosts the speed-test screens in a navigation host, ties the toolbar to that host's controller,
 * and shows a banner ad below them. onCreate inflates the binding and sets the content view before
 * looking up the NavController, because the controller is found through the nav host view inside
 * that layout. It then throws if InternetSpeedTestManager was not initialised, so no ad work
 * starts without it. The BannerAdsManager gets the ad container and is given the new AdView before
 * loading, so its lifecycle callbacks pause, resume and destroy that same view.
 */
package com.drameno.internetspeedtest

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.zenbebex.japanvpnpro.R
import com.zenbebex.japanvpnpro.ads.BannerAdsManager
import com.drameno.internetspeedtest.databinding.ActivitySpeedTestMainBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import rewardads.BannerAdListener

class SpeedTestMainActivity:AppCompatActivity() {
    private lateinit var mNavController: NavController
    private lateinit var binding: ActivitySpeedTestMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySpeedTestMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        mNavController = androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment_container)

        // Both destinations are treated as top-level, so the action bar shows no Up arrow on
        // either of them.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.mainFragment,
                R.id.testmainFragment
            )
        )
        setupActionBarWithNavController(mNavController, appBarConfiguration)

        if (!InternetSpeedTestManager.isInitialised) throw Exception("Initialise InternetSpeedTestManager at first by calling InternetSpeedTestManager.initialise !!")
        val admobId = application.getString(R.string.admob_banner)
        val bannerAdsManager = BannerAdsManager(binding.containMainContainer.adContainer)

        val adContainer: LinearLayout = binding.containMainContainer.adContainer
        val adRequest = AdRequest.Builder().build()
        // The size is stored in the manager, replacing its BANNER default, and then applied to the
        // view.
        AdSize.SMART_BANNER?.let { bannerAdsManager.adSize = it }
        val bannerAdView = AdView(adContainer.context)
        bannerAdsManager.adView = bannerAdView
        bannerAdsManager.adSize.let { bannerAdView.setAdSize(bannerAdsManager.adSize) }
        bannerAdView.setAdUnitId(admobId)

        // Clearing first leaves the new banner as the only child of the container.
        adContainer.removeAllViews()
        adContainer.addView(bannerAdView)
        bannerAdView.setAdListener(BannerAdListener(bannerAdsManager))
        bannerAdView.loadAd(adRequest)
    }
}
