/*
 * Keeps a UserDefaultRepository reachable through the userDefault property, and nothing more.
 */
package app.usecase

import app.repository.UserDefaultRepository

class UserDefaultHolder(val userDefault: UserDefaultRepository)
