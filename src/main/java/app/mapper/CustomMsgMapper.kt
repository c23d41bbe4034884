/*
 * Builds a CustomMsg model from a CustomMsgEntity by copying its boolean flags and its four text
 * fields. Only this direction produces a result; reverseMap throws NotImplementedError, so the
 * list reverseMap in BaseMapper fails on any non-empty list.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.CustomMsgEntity
import cl.ned.firestream.domainlayer.domain.model.CustomMsg

class CustomMsgMapper : BaseMapper<CustomMsgEntity, CustomMsg>() {
    override fun map(value: CustomMsgEntity): CustomMsg {
        val customMsg = CustomMsg()
        customMsg.blockNewAccess = value.blockNewAccess
        customMsg.enable = value.isEnable
        customMsg.blockNewAccess = value.blockNewAccess
        customMsg.linkEnable = value.linkEnable
        customMsg.showCurrentUser = value.showCurrentUser
        customMsg.logoutUser = value.logoutUser
        customMsg.showNewAccess = value.showNewAccess
        // If these four fields are nullable, toString() turns a missing value into the text
        // "null", not the empty string used as the default elsewhere.
        customMsg.linkUrl = value.linkUrl.toString()
        customMsg.linkText = value.linkText.toString()
        customMsg.text = value.text.toString()
        customMsg.title = value.title.toString()
        return customMsg
    }

    override fun reverseMap(value: CustomMsg): CustomMsgEntity {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

}
