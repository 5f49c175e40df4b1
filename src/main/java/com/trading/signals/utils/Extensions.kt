/*
 * Extension helpers that pick a decimal separator from the app's language, convert between dp and
 * px, and swap separators in numeric strings.
 */
package com.trading.signals.utils

import android.content.Context
import com.trading.signals.R

object Extensions {

	fun Context.decimalSeparator() = if (getString(R.string.language_name) == "Русский")
		','
	else
		'.'

	fun Int.toPx(context: Context) = (this * context.resources.displayMetrics.density).toInt()

	fun Int.toDp(context: Context) = (this / context.resources.displayMetrics.density).toInt()

	/**
	 * Both '.' and ',' become the separator, so "1.5" with ',' gives "1,5".
	 */
	fun String.applyCustomSeparators(separator: Char) = this
			.replace('.', separator)
			.replace(',', separator)

	fun String.removeCustomSeparators() = this
			.replace(',', '.')

}
