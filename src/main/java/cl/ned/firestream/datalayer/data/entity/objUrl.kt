package cl.ned.firestream.datalayer.data.entity

/**
 * The url object of an OTT asset; nothing reads its fields.
 */
class objUrl
