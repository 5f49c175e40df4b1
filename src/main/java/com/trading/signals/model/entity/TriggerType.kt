/*
 * Names three price-change trigger kinds: with values, numerical, and percent.
 */
package com.trading.signals.model.entity

enum class TriggerType {
    PRICE_CHANGE_WITH_VALUES,
    NUMERICAL_PRICE_CHANGE,
    PERCENT_PRICE_CHANGE,
}
