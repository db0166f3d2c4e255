package syncservice

/**
 * The service that sends completed captures (TelvoNexManager); the completed-forms screens hold it
 * to follow its sync events.
 */
interface SynFormsService
