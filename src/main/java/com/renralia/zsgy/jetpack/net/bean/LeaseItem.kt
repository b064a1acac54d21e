/*
 * Pairs a lease with a selection flag for lists.
 */
package com.renralia.zsgy.jetpack.net.bean

/**
 * isSelect is var so selection toggles in place.
 */
data class LeaseItem(
    val lease: Lease,
    var isSelect: Boolean
)
