/*
 * Pairs a data_title with the list of BrokerInfo entries under it.
 */
package com.trading.signals.model.gs

data class TopBrokers(
    val data_title: String,
    val brokers: List<BrokerInfo>
)
