package com.mivono.data_core.model

import java.io.Serializable

/** Base of the beans that travel as JSON or in bundles. */
abstract class BaseBean : Serializable
