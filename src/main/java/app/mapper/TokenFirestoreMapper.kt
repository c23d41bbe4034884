/*
 * Copies the public token string from the entity into a new TokenFirestore, using an empty string
 * when it is null.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.TokenFirestoreEntity
import cl.ned.firestream.domainlayer.domain.model.TokenFirestore

class TokenFirestoreMapper : BaseMapper<TokenFirestoreEntity, TokenFirestore>() {
    override fun map(value: TokenFirestoreEntity): TokenFirestore {
        val model = TokenFirestore()
        // Backticks let the Kotlin keyword public serve as a property name.
        model.`public` = value.`public` ?: ""
        return model
    }

    override fun reverseMap(value: TokenFirestore): TokenFirestoreEntity {
        TODO("Not yet implemented")
    }
}
