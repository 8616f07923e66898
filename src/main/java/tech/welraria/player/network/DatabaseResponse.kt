package tech.welraria.player.network

/**
 * A configuration read from the local store, the counterpart of [NetworkResponse] for
 * ConfigurationRepository.fetchDataFromDB.
 */
class DatabaseResponse<out T>(val data: T?)
