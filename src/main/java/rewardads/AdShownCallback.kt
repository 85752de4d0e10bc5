package rewardads

import com.google.android.gms.ads.FullScreenContentCallback
import io.paperdb.Paper

/**
 * Records the day the app-open ad was shown, so that MainActivity shows it once a day.
 */
class AdShownCallback(private val today: String) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        Paper.book().write("adshowedtoday", today)
    }
}
