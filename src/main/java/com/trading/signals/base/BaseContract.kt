/*
 * Marker interface bounding the view types BasePresenter can attach.
 */
package com.trading.signals.base

interface BaseContract
