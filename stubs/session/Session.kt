// Stand-in for an unknown library's session type that the shrinker merged into the speed-test animator callbacks; only the called member.
package session

interface Session {
    val callback: Runnable
}
