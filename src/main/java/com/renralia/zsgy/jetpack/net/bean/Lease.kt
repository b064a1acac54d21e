/*
 * One lease record from the lease-list endpoint, with dates, location from city down to room, and
 * contact phone.
 */
package com.renralia.zsgy.jetpack.net.bean

/**
 * Every field is a non-null String, including dates and doorType, so no parsing happens here.
 */
data class Lease(
    val beginDate: String,
    val brand: String,
    val buildingId: String,
    val buildingName: String,
    val cityId: String,
    val cityName: String,
    val customerId: String,
    val endDate: String,
    val projectId: String,
    val projectName: String,
    val projectRoomName: String,
    val rentName: String,
    val roomFullName: String,
    val roomId: String,
    val roomName: String,
    val servicePhone: String,
    val unitId: String,
    val unitName: String,
    val doorType: String
)
