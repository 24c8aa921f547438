/*
 * Rounds floating-point values to Int and rejects NaN with IllegalArgumentException.
 */
package app.math

internal object RoundingImpl {

    fun roundFloatToInt(value: Float): Int {
        if (value.isNaN()) {
            throw kotlin.IllegalArgumentException("Cannot round NaN value.")
        }
        return Math.round(value)
    }

    fun roundDoubleToInt(value: Double): Int {
        if (value.isNaN()) {
            throw kotlin.IllegalArgumentException("Cannot round NaN value.")
        }
        // Doubles outside the Int range are clamped before Math.round, which returns a Long here.
        // For example, 3.0e9 gives Int.MAX_VALUE.
        return if (value > Int.MAX_VALUE) Int.MAX_VALUE else if (value < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(value).toInt()
    }

}
