/*
 * Builds the domain AppVersion from its entity, copying text, title and version unchanged and
 * defaulting only the player name.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.AppVersionEntity
import cl.ned.firestream.domainlayer.domain.model.AppVersion

class AppVersionMapper: BaseMapper<AppVersionEntity, AppVersion>() {
    override fun map(value: AppVersionEntity): AppVersion {
        val model = AppVersion()
        model.texto = value.texto
        model.titulo = value.titulo
        model.version = value.version
        // A null player becomes "exoplayer"; any other value, including an empty string, passes
        // through.
        model.player = value.player ?: "exoplayer"
        return model
    }

    override fun reverseMap(value: AppVersion): AppVersionEntity {
        TODO("not implemented")
    }
}
