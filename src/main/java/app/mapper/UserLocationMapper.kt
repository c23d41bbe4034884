/*
 * Copies country and countryCode from a UserLocationEntity into a UserLocation and replaces nulls
 * with empty strings. reverseMap is not implemented and throws.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.UserLocationEntity
import cl.ned.firestream.domainlayer.domain.model.UserLocation

class UserLocationMapper : BaseMapper<UserLocationEntity, UserLocation>() {

    override fun map(value: UserLocationEntity): UserLocation {
        val userLocation = UserLocation()
        userLocation.country = value.country ?: ""
        userLocation.countryCode = value.countryCode ?: ""
        return userLocation
    }

    override fun reverseMap(value: UserLocation): UserLocationEntity {
        TODO("Not yet implemented")
    }

}
