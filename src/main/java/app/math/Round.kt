package app.math

/**
 * Same rules as the Double version: NaN throws, and ties round towards positive infinity.
 */
public fun Float.roundToInt(): Int = RoundingImpl.roundFloatToInt(this)

/**
 * Returns the closest [Int] value to this value.
 * Ties are rounded towards positive infinity; values outside the [Int] range are clamped.
 */
public fun Double.roundToInt(): Int = RoundingImpl.roundDoubleToInt(this)
