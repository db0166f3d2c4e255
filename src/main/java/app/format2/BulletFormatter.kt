/*
 * Formats a code entity as a bullet followed by its code; both variants, and so both companion
 * instances, give the same text.
 */
package app.format2

import app.entity2.MultiCodesEntity

class BulletFormatter(val variant: Int) : (MultiCodesEntity) -> String {
    override fun invoke(code: MultiCodesEntity): String {
        return when (this.variant) {
            0 -> "● ${code.code}"
            else -> "● ${code.code}"
        }
    }

    companion object {
        val codeFormatter = BulletFormatter(0)
        val titleFormatter = BulletFormatter(1)
    }
}
