// Stand-in for an unknown library's task interface that the shrinker merged into the speed-test animator callbacks; only the called member.
package task

interface TaskRunner {
    interface Task {
        fun execute(): Any?
    }
}
