package app.usecase

import app.repository.FirebaseRepository

/**
 * Holds a [FirebaseRepository] instance.
 */
internal class FirebaseRepositoryHolder(val firebaseRepository: FirebaseRepository)
