/*
 * Signs an account up or in against the auth API and keeps the result locally. Each request
 * carries the device's Android ID and app version and uses a Retrofit auth service that is created
 * once and cached on apiHolder. A null, non-200 or bodyless response maps to Failure. A usable
 * body becomes AuthData and goes through saveAccount, which writes the installation record, the
 * account row, the company preference and, on first use, default settings rows. getStoredAccount
 * reads one account back. Exceptions in signUp, signIn and getStoredAccount become Failure or
 * null.
 */
package auth

import V0.H_2
import android.os.CancellationSignal
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import app.analytics.dataStore
import app.auth2.AuthData
import app.auth2.AccountUi
import app.catalog.dao.DaoTask
import app.consent.Logger2
import app.database.AccountEntity
import app.database.insert.AccountDao
import app.db.DeviceDao
import app.db.PermissionDaoImpl
import app.media.AppPreferencesImpl
import app.device3.InstallationRecord
import app.media.SupportedLanguages
import app.network.ApiProvider
import app.network.ServerHost
import app.result.Failure
import app.result.Result
import app.result.Success
import app.settings2.SettingItem
import app.database.insert.AccountQuery
import app.database.insert.InsertTask
import app.version.AppVersion
import app.vision.telemetry.AppContainer
import app.vision.telemetry.RoomCoroutines
import app.vision.telemetry.await
import app.vision.telemetry.httpException
import com.solbeno.data.source.local.db.AppDataBase
import com.solbeno.data.source.remote.models.auth.AuthRequestDTO
import java.time.LocalDateTime
import settings.SettingsDaoImpl
import utils.LocaleUtils

/**
 * At runtime accountStore must be a PermissionDaoImpl and accountDao.database an AppDataBase,
 * because saveAccount casts both.
 */
class AccountRepository(
    val apiHolder: ApiProvider,
    val deviceInfo: AppVersion,
    val accountDao: AccountDao,
    val accountStore: DeviceDao,
) {
    /**
     * Sends name, note and code in the first three request fields with an empty key, the reverse
     * of signIn's layout.
     */
    suspend fun signUp(name: String, note: String, code: String): Result {
        return try {
            val deviceId: String = Settings.Secure.getString(deviceInfo.context.contentResolver, "android_id")
            val versionCode = deviceInfo.getVersionCode()

            val newRequest = AuthRequestDTO(name, note, code, "", deviceId, 1, versionCode)

            // The service is built only when apiHolder holds none and is then stored there, so
            // later calls from either method reuse it.
            val apiService = apiHolder.authService ?: apiHolder.createRetrofit(ServerHost.EVIDENCE)
                .create(AuthApi::class.java).also { apiHolder.authService = it }

            val retrofitCall = apiService.signUp(newRequest)
            // A null Call and a null awaited Response both return a Failure that names the request
            // instead of throwing.
            if (retrofitCall == null) {
                Failure(NullPointerException("Response for $newRequest, is null"))
            } else {
                val httpResponse = retrofitCall.await()
                if (httpResponse == null) {
                    Failure(NullPointerException("Response for $newRequest, is null"))
                } else if (httpResponse.code() != 200) {
                    Failure(httpResponse.httpException())
                } else {
                    val responseBody = httpResponse.body()
                    if (responseBody == null) {
                        Failure(httpResponse.httpException())
                    } else {
                        val resultData = AppContainer.toAuthData(responseBody, newRequest)
                        // Saving runs before Success is returned, so a database error is caught
                        // below and turns an accepted sign-up into a Failure.
                        saveAccount(resultData)
                        Success(resultData)
                    }
                }
            }
        } catch (e: Exception) {
            // Sign-up errors are logged, while signIn returns its Failure without logging.
            Logger2.logError(e)
            Failure(e)
        }
    }

    /**
     * Sends key and mode with empty name and code fields.
     */
    suspend fun signIn(key: String, mode: String): Result {
        return try {
            val deviceId: String = Settings.Secure.getString(deviceInfo.context.contentResolver, "android_id")
            val versionCode = deviceInfo.getVersionCode()

            val newRequest = AuthRequestDTO("", mode, "", key, deviceId, 1, versionCode)

            val apiService = apiHolder.authService ?: apiHolder.createRetrofit(ServerHost.EVIDENCE)
                .create(AuthApi::class.java).also { apiHolder.authService = it }

            val retrofitCall = apiService.signIn(newRequest)
            if (retrofitCall == null) {
                Failure(NullPointerException("Response for $newRequest, is null"))
            } else {
                val httpResponse = retrofitCall.await()
                if (httpResponse == null) {
                    Failure(NullPointerException("Response for $newRequest, is null"))
                } else {
                    // Any error body is closed quietly before the status check, which releases its
                    // stream even when the call fails.
                    httpResponse.errorBody()?.let { Logger2.closeQuietly(it.source(), null) }
                    if (httpResponse.code() != 200) {
                        Failure(httpResponse.httpException())
                    } else {
                        val responseBody = httpResponse.body()
                        if (responseBody == null) {
                            Failure(httpResponse.httpException())
                        } else {
                            val resultData = AppContainer.toAuthData(responseBody, newRequest)
                            saveAccount(resultData)
                            Success(resultData)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Failure(e)
        }
    }

    suspend fun getStoredAccount(): AccountUi? {
        return try {
            // LIMIT 1 without ORDER BY means that, when several accounts are stored, which row
            // comes back is not fixed.
            val query = H_2.o(0, "SELECT * FROM Account LIMIT 1")
            val signal = CancellationSignal()
            val accountEntity = RoomCoroutines.execute(accountDao.database, signal, 
                AccountQuery(accountDao, query)) as AccountEntity?

            if (accountEntity == null) null else AccountUi(accountEntity.deviceId, accountEntity.companyId, 
                accountEntity.username, accountEntity.alias, accountEntity.userId)
        } catch (e: Exception) {
            // A failed read is logged and reported as no account, the same as an empty table.
            Logger2.logError(e)
            null
        }
    }

    /**
     * Nothing here is caught, so failures reach the caller; signUp and signIn turn them into
     * Failure.
     */
    suspend fun saveAccount(data: AuthData) {
        val entityData = AccountEntity(data.deviceId, data.companyId, data.username, data.alias, data.userId)
        
        // The record carries the current local time as text and the lock code as a string.
        // In order: installationCode, uninstallCode, versionName, versionCode, pollingProfileId,
        // installationDate; the mask gives pollingProfileId and photoQuality their defaults.
        val installationRecord = InstallationRecord(
            data.installationCode,
            data.lockCode.toString(),
            deviceInfo.getVersionInfo(),
            deviceInfo.getVersionCode(),
            null,
            LocalDateTime.now().toString(),
            0, 0x2000200
        )

        // Any other DeviceDao implementation makes this cast throw ClassCastException.
        val deviceDaoImpl = accountStore as PermissionDaoImpl
        RoomCoroutines.executeInTransaction(deviceDaoImpl.database, DaoTask(6, deviceDaoImpl, installationRecord))
        
        // This insert runs in its own transaction after the installation record, so a failure here
        // leaves that record committed.
        RoomCoroutines.executeInTransaction(accountDao.database, InsertTask(accountDao.database, accountDao.__insertAdapterOfAccountEntity, entityData))
        // The account's company, which the push filter reads, is kept from the sign-in on (the
        // sign-in opens the main screen without the splash's initial sync, which stores it too).
        if (data.companyId > 0) deviceInfo.context.dataStore.edit { it[AppPreferencesImpl.KEY_COMPANY_ID] = data.companyId.toLong() }

        // The settings rows (types 1 to 10, the list the settings screen shows and the services
        // read), written once: every switch off (as a missing row reads), the language the app shows
        // (its place in SupportedLanguages.codes, as the language row reads it), the SOS presses
        // (type 1's slider) 10; a later sign-in keeps what was changed since. An unlisted DaoTask
        // operation (21) is the Settings insert.
        val settingsDao = (accountDao.database as AppDataBase).getSettingsDao() as SettingsDaoImpl
        // Seeding only an empty table keeps user changes across later sign-ins, and a partly
        // filled table is left unchanged.
        if (settingsDao.getAll().isEmpty()) {
            // Each row passes 0, the type and the type as a Long before its value. Type 1 gets
            // "10" and types 2 and 4 to 10 get empty text. Type 3 gets the device language's
            // index, for example "2" when it is third in codes, or "-1" when it is absent.
            val defaults = (1..10).map { type -> SettingItem(0, type, type.toLong(), when (type) { 1 -> "10"; 3 -> SupportedLanguages.codes.indexOf(LocaleUtils.getLocale(deviceInfo.context).language).toString(); else -> "" }) }
            // All ten rows are inserted in one transaction, so they are stored together or not at
            // all.
            RoomCoroutines.executeInTransaction(settingsDao.database, DaoTask(21, settingsDao, defaults))
        }
    }
}
