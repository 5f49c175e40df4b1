/*
 * Names three periods, each carrying a fixed string code in type.
 */
package com.trading.signals.model.entity

enum class PeriodType(val type: String) {
    DAY("thisDay"), WEEK("last7Days"), MONTH("lastMonth")
}
