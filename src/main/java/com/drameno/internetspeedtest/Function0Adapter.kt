/*
 * Wraps a Function0 as a b_2.a_2, taking its equality and hash code from the wrapped function.
 */
package com.drameno.internetspeedtest

import kotlin.Function
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionAdapter
import y1.b_2

class Function0Adapter(val function: Function0<*>) : b_2.a_2, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality accepts any b_2.a_2 that is also a FunctionAdapter and compares the delegates,
        // so it is not limited to this class.
        if (other is b_2.a_2 && other is FunctionAdapter)
            return function == other.functionDelegate
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
