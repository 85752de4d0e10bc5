/*
 * Bundles small callbacks that one object serves through several interfaces, along with static
 * helpers. As an okhttp3 Dns it resolves host names through InetAddress and turns a
 * NullPointerException from the system resolver into an UnknownHostException. Another callback
 * logs the signal JSON and hands it back unchanged. The static helpers walk a Compose node tree
 * recursively, cache whether the app runs as an instant app, and build a signal collector. To
 * build it, createSignalCollector calls selectSignalSource, which yields a px1 only when the flag
 * matched to the requested ordinal is on, and then configures that px1. The instant-app cache
 * lives in two shared static fields, and @Synchronized serializes access to them.
 */
package app.galranex

import adclient.AdClientRegistry
import adclient.AdRequestInfo
import adlog.AdLogger
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.compose.ui.focus.FocusPropertiesKt
import androidx.compose.ui.focus.h_2
import androidx.compose.ui.focus.s_2
import androidx.compose.ui.node.l_2
import com.google.android.gms.internal.ads.dq
import com.google.android.gms.internal.ads.fy1
import com.google.android.gms.internal.ads.h2_2
import com.google.android.gms.internal.ads.nx1
import com.google.android.gms.internal.ads.om2
import com.google.android.gms.internal.ads.px1
import com.google.android.gms.internal.ads.q11
import com.google.android.gms.internal.ads.to
import com.google.android.gms.internal.ads.v0_2
import com.google.android.gms.internal.ads.vw1
import com.google.android.gms.internal.ads.vx1
import com.google.android.gms.internal.ads.wp
import com.google.android.gms.internal.ads.zzflo
import com.google.android.gms.internal.ads.zzflq
import com.google.android.gms.internal.measurement.t9_2
import com.google.android.gms.internal.measurement.u9
import com.google.android.gms.measurement.internal.m0_2
import com.google.android.gms.measurement.internal.o0_2
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import org.json.JSONException
import org.json.JSONObject
import com.google.android.gms.common.util.PlatformVersion

class AdNetworkHelper() : h2_2, v0_2, om2, m0_2, Dns, vw1 {

    constructor(value: Int) : this()

    override fun zza_4(): Any {
        // Reads the static list so that its holder class is loaded.
        o0_2.a
        return (t9_2.c.b.zza_3() as u9).zza().toInt()
    }

    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            InetAddress.getAllByName(hostname)
                .toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of " + hostname).apply {
                // initCause keeps the original NullPointerException as the cause, so its stack
                // trace is not lost.
                initCause(e)
            }
        }
    }

    @Throws(JSONException::class)
    override fun zza_3(signal: Any): Any {
        val signalJSONObject = signal as JSONObject
        AdLogger.log("Ad request signals:")
        // toString(2) pretty-prints with a two-space indent and may throw the JSONException
        // declared above.
        AdLogger.log(signalJSONObject.toString(2))
        return signalJSONObject
    }

    override fun zza(value: Long) = value

    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var isInstantApp: Boolean? = null

        @JvmField
        val INSTANCE = AdNetworkHelper()

        @JvmField
        val ADS_COMPONENT = q11(1)

        @JvmField
        val ALTERNATE_INSTANCE = AdNetworkHelper()

        @JvmStatic
        fun applyFocusRecursively(node: l_2) {
            val readScope = (node.b0 as h_2).p
            val focusProps = readScope.w(FocusPropertiesKt.a) as androidx.compose.ui.focus.l_2
            // Which of the two s_2 calls runs depends on the boolean from a() on the focus
            // properties; the node itself is passed either way.
            if (focusProps.a()) {
                s_2.a(node)
            } else {
                s_2.d(node)
            }
            // Every child from E0(false) is then visited depth first, so the whole subtree is
            // handled; a very deep tree means an equally deep call stack.
            val nodes = node.E0(false)
            val size = nodes.size
            for (index in 0 until size) {
                applyFocusRecursively(nodes[index])
            }
        }

        @JvmStatic
        fun createSignalCollector(context: Context, i: zzflo, signalInformation: zzflq, adFormat: AdRequestInfo): nx1 {
            // The result may be a px1 or an fy1; only a px1 is configured below, and anything else
            // is returned untouched.
            val collector: nx1 = selectSignalSource(context, i)
            if (collector is px1) {
                collector.zzi()
                collector.a(signalInformation)
                val string = adFormat.identifier
                // The identifier is passed on only when it is non-empty and fully matches the
                // pattern stored under to.O7. matches() needs the whole string to fit, so "abc"
                // fails against "ab". A new Regex is compiled on each call.
                if (!TextUtils.isEmpty(string) && string.matches(
                        Regex(AdClientRegistry.INSTANCE.flagStore.get(to.O7) as String)
                    )
                ) {
                    collector.u(adFormat.identifier)
                }
            }
            return collector
        }

        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean =
            first === second || first != null && first.equals(second)

        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            val applicationContext: Context = context.applicationContext
            val cachedValue = appContext
            val cachedFlag = isInstantApp
            // The cached answer only holds for the same application context.
            if (cachedValue != null && cachedFlag != null && cachedValue === applicationContext) {
                return cachedFlag
            }
            var instantApp: Boolean
            // The flag is cleared before the new check, so a check that throws leaves a cache miss
            // instead of an old answer paired with the old context.
            isInstantApp = null
            if (PlatformVersion.isAtLeastO()) {
                val packageManager: PackageManager = applicationContext.packageManager
                // PackageManager.isInstantApp exists from API 26, which the isAtLeastO check
                // guards.
                instantApp = packageManager.isInstantApp
            } else {
                // Without the platform API, the instant apps runtime class marks an instant app.
                try {
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    instantApp = true
                } catch (unused: ClassNotFoundException) {
                    instantApp = false
                }
            }
            isInstantApp = instantApp
            // Both fields are set together, so the next call with the same application context
            // hits the cache.
            appContext = applicationContext
            return instantApp
        }

        @JvmStatic
        fun selectSignalSource(context: Context, i: zzflo): nx1 {
            var featureFlag: wp? = null
            // When vx1.a() is false, no flag is consulted and an fy1 is returned.
            if (vx1.a()) {
                // The enabling flag is chosen by the ordinal of the requested name.
                when (i.ordinal) {
                    4, 5 -> featureFlag = dq.c
                    6, 18, 20, 23, 31, 32 -> featureFlag = dq.d
                    39, 40 -> featureFlag = dq.e
                    13 -> featureFlag = dq.b
                    // Ordinal 15, for example, picks dq.c just as 4 and 5 do; any unlisted ordinal
                    // leaves featureFlag null, which leads to fy1.
                    14, 15, 16 -> featureFlag = dq.c
                }
                // The value from d() is cast to Boolean, and a px1 is built only when it is true.
                if (featureFlag != null && featureFlag.d() as Boolean) {
                    return px1(context, i)
                } else {
                    return fy1()
                }
            }
            return fy1()
        }
    }
}
