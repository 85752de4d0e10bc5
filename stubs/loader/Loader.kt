// Stand-in for an unknown library's loader type that the shrinker merged into the speed-test animator callbacks; only the called member.
package loader

interface Loader {
    fun load(): Any?
}
