/*
 * Maps a domain User to a UserViewModel for display, carrying across its mail and nombre values
 * without any change or null handling.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import app.mapper.BaseMapper
import cl.ned.firestream.domainlayer.domain.model.User
import cl.ned.firestream.presentation.view.viewModel.UserViewModel

class UserViewModelMapper : BaseMapper<User, UserViewModel>() {

    override fun map(value: User): UserViewModel {
        val model = UserViewModel()
        model.mail = value.mail
        model.nombre = value.nombre

        return model
    }

    override fun reverseMap(value: UserViewModel): User {
        TODO("not implemented")
    }
}
