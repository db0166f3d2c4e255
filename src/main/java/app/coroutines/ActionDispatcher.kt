/*
 * Turns an address string and an integer code into a one-argument function, with the code choosing
 * what happens to the argument. Code 1 sets a card title from the address. Codes 2 and 3 navigate
 * MainActivity to the address. Codes 4 through 24 pass a yc.o_2 argument to defineFunction. Any
 * other code returns the address joined with a String argument. Both values are fixed at
 * construction, so an instance always takes the same branch, and the argument's runtime type must
 * match that branch or the cast throws ClassCastException.
 */
package app.coroutines

import app.binding.CardFormBinding
import com.solbeno.presentation.MainActivity

internal class ActionDispatcher(
    private val functionAddress: String?,
    private val contentType: Int,
) : (Any?) -> Any? {
    /**
     * Each code runs a fixed sequence of calls a, b and c on funcType, passing the address and
     * yc.i_2 values. Codes with no case here, including 24, which invoke routes in, fall to the
     * else branch: two a calls followed by b(BOOLEAN).
     */
    fun defineFunction(funcType: yc.o_2) {
        when (contentType) {
            4 -> {
                funcType.a(functionAddress, yc.i_2.b, yc.i_2.b)
            }

            5 -> {
                funcType.a(functionAddress, yc.i_2.b)
            }

            6 -> {
                funcType.a(functionAddress, yc.i_2.b)
                funcType.a(functionAddress, yc.i_2.b)
            }

            7 -> {
                funcType.a(functionAddress, yc.i_2.b)
                funcType.c(functionAddress, yc.i_2.b)
            }

            8 -> {
                funcType.a(functionAddress, yc.i_2.b)
                funcType.a(functionAddress, yc.i_2.b)
                funcType.c(functionAddress, yc.i_2.b)
            }

            9 -> {
                funcType.c(functionAddress, yc.i_2.b)
            }

            10 -> {
                funcType.a(functionAddress, yc.i_2.b, yc.i_2.b)
                funcType.b(Oc.c_2.BOOLEAN)
            }

            11 -> {
                funcType.c(functionAddress, yc.i_2.b, yc.i_2.b)
            }

            12 -> {
                funcType.c(functionAddress, yc.i_2.b, yc.i_2.b)
            }

            13 -> {
                funcType.a(functionAddress, yc.i_2.b, yc.i_2.b)
            }

            14 -> {
                funcType.a(functionAddress, yc.i_2.b, yc.i_2.b, yc.i_2.b)
            }

            15 -> {
                funcType.a(functionAddress, yc.i_2.b)
                funcType.a(functionAddress, yc.i_2.b)
                // Codes 15 and 16 issue identical calls, and both end with c taking yc.i_2.a
                // rather than yc.i_2.b.
                funcType.c(functionAddress, yc.i_2.a)
            }

            16 -> {
                funcType.a(functionAddress, yc.i_2.b)
                funcType.a(functionAddress, yc.i_2.b)
                funcType.c(functionAddress, yc.i_2.a)
            }

            17 -> {
                funcType.a(functionAddress, yc.i_2.b)
                funcType.a(functionAddress, yc.i_2.b)
                funcType.a(functionAddress, yc.i_2.b)
                funcType.b(Oc.c_2.BOOLEAN)
            }

            18 -> {
                funcType.a(functionAddress, yc.i_2.b, yc.i_2.b, yc.i_2.b, yc.i_2.b)
            }

            19 -> {
                funcType.c(functionAddress, yc.i_2.b, yc.i_2.c)
            }

            20 -> {
                funcType.c(functionAddress, yc.i_2.c)
            }

            21 -> {
                funcType.a(functionAddress, yc.i_2.b, yc.i_2.c)
            }

            22 -> {
                funcType.c(functionAddress, yc.i_2.a)
            }

            23 -> {
                funcType.a(functionAddress, yc.i_2.b)
                funcType.b(Oc.c_2.BOOLEAN)
            }

            else -> {
                funcType.a(functionAddress, yc.i_2.b)
                funcType.a(functionAddress, yc.i_2.b)
                funcType.b(Oc.c_2.BOOLEAN)
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        // Only codes outside 1..24 return a real value: the address followed by the String
        // argument, so "ab" and "cd" give "abcd", and a null address gives a "null" prefix.
        return when (contentType) {
            1 -> {
                val textView = (o as CardFormBinding).titleText
                // A null, empty or whitespace-only address falls back to a fixed text resource.
                if (!functionAddress.isNullOrBlank()) {
                    textView.text = functionAddress
                } else {
                    textView.setText(2131886500)
                }
                Unit
            }

            // A null address is passed to navigate as an empty route.
            2, 3 -> {
                (o as MainActivity).navigate(functionAddress.orEmpty())
                Unit
            }

            in 4..24 -> {
                defineFunction(o as yc.o_2)
                Unit
            }

            else -> functionAddress + (o as String)
        }
    }
}
