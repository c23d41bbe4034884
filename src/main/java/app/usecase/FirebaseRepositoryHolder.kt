package app.usecase

import app.repository.FirebaseRepository

/**
 * Holds a [FirebaseRepository] instance.
 */
class FirebaseRepositoryHolder(val firebaseRepository: FirebaseRepository)
