package com.syledor.app_base.model

import com.syledor.app_base.http.repository.UserRepository
import com.syledor.app_base.model.base.BaseMvvmViewModel

class UserModel : BaseMvvmViewModel() {
  /**
   * Fetched once at construction and kept for this model's lifetime.
   */
  private val repository = UserRepository.getInstance()
}
