// Stand-in: c0_2 is R8's name for kotlinx.coroutines.CoroutineScope.
package kotlinx.coroutines

typealias c0_2 = CoroutineScope
