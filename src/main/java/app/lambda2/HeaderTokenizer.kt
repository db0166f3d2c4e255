/* Stand for ktor-http-cio internals that app.adapter2.HeaderParser copies: the tree search with its default arguments
   (mask bits 1 and 2 leave from and to at 0 and the text's length) and the header value it reads. */
package app.lambda2

import headers.DirectiveTree
import tuples.Pair2

object HeaderTokenizer {
    @JvmStatic
    fun lookup(tree: DirectiveTree, text: CharSequence, from: Int, to: Int, lowerCase: Boolean, stop: (Any?, Any?) -> Boolean, mask: Int): List<Pair2> =
        tree.find(text, if (mask and 2 != 0) 0 else from, if (mask and 4 != 0) text.length else to, lowerCase, stop)
}

interface HeaderValue : CharSequence
