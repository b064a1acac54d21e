/*
 * Holds one customer's room contract as plain strings, with the contract dates, the city, project,
 * building, unit and room, and a service phone number.
 */
package com.renralia.zsgy.bean

/**
 * All eighteen fields are non-null Strings, and equality and copy compare all of them; dates stay
 * unparsed, so nothing here checks that beginDate precedes endDate.
 */
data class UserContract(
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
    val unitName: String
)
