package app.db;

import app.coroutines.EntityInsertionAdapter;
import app.device3.AllowedItem;
import app.device3.InstallationRecord;
import app.history.db.CommandRecord;
import app.history.db.PermissionRecord;
import app.sqlite.BoundStatement;

import androidx.room.RoomDatabase;

/**
 * The insert adapters of the device DAO; kind picks the table: 0 Device (the installation
 * record), 1 Permissions, 2 InstalledApp, 3 Event (received commands), 4 PermissionHistory.
 */
public final class EntityAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public EntityAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `Device` (`installationCode`,`uninstallCode`,`authenticated`,`versionName`,`versionCode`,`connectionType`,`ssid`,`hasPoleo`,`updateFrequency`,`pollingProfileId`,`lastLatitude`,`lastLongitude`,`dateLastPosition`,`currentSpeed`,`batteryIsCharging`,`batteryLevel`,`isInSOS`,`isSafeArea`,`activityRecognitionType`,`reliabilityOfActivityRecognition`,`installationDate`,`hasImmediateBlocking`,`hasSpeedLock`,`allowedSpeed`,`gpsEnable`,`photoQuality`,`servicesUnSynchronized`,`appUpdateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Permissions` (`id`,`allow`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `InstalledApp` (`packageName`,`name`) VALUES (?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `Event` (`id`,`name`,`rawCommand`,`status`,`type`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `PermissionHistory` (`id`,`name`,`description`,`status`,`type`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public void bind(BoundStatement statement, Object value) {
        switch (kind) {
            case 0: {
                InstallationRecord device = (InstallationRecord) value;
                statement.bindString(1, device.installationCode);
                statement.bindString(2, device.uninstallCode);
                statement.bindLong(device.authenticated ? 1L : 0L, 3);
                statement.bindString(4, device.versionName);
                statement.bindString(5, device.versionCode);
                statement.bindLong(device.connectionType, 6);
                statement.bindString(7, device.ssid);
                statement.bindLong(device.hasPoleo ? 1L : 0L, 8);
                statement.bindLong(device.updateFrequency, 9);
                statement.bindString(10, device.pollingProfileId);
                statement.bindDouble(11, device.lastLatitude);
                statement.bindDouble(12, device.lastLongitude);
                statement.bindLong(device.dateLastPosition, 13);
                statement.bindDouble(14, device.currentSpeed);
                statement.bindLong(device.batteryIsCharging ? 1L : 0L, 15);
                statement.bindLong(device.batteryLevel, 16);
                statement.bindLong(device.isInSOS ? 1L : 0L, 17);
                statement.bindLong(device.isSafeArea ? 1L : 0L, 18);
                statement.bindLong(device.activityRecognitionType, 19);
                statement.bindLong(device.reliabilityOfActivityRecognition, 20);
                statement.bindString(21, device.installationDate);
                statement.bindLong(device.hasImmediateBlocking ? 1L : 0L, 22);
                statement.bindLong(device.hasSpeedLock ? 1L : 0L, 23);
                statement.bindLong(device.allowedSpeed, 24);
                statement.bindLong(device.gpsEnable ? 1L : 0L, 25);
                statement.bindLong(device.photoQuality, 26);
                statement.bindLong(device.servicesUnSynchronized, 27);
                statement.bindString(28, device.appUpdateDate);
                return;
            }
            case 1: {
                AllowedItem permission = (AllowedItem) value;
                statement.bindString(1, permission.permissionId);
                statement.bindLong(permission.allowed ? 1L : 0L, 2);
                return;
            }
            case 2: {
                // An installed app is a package name and its label.
                String[] app = (String[]) value;
                statement.bindString(1, app[0]);
                statement.bindString(2, app[1]);
                return;
            }
            case 3: {
                CommandRecord command = (CommandRecord) value;
                statement.bindString(1, command.id);
                statement.bindString(2, command.name);
                statement.bindString(3, command.rawCommand);
                statement.bindLong(command.status, 4);
                statement.bindLong(command.type, 5);
                return;
            }
            default: {
                PermissionRecord record = (PermissionRecord) value;
                statement.bindString(1, record.id);
                statement.bindString(2, record.name);
                statement.bindString(3, record.description);
                statement.bindLong(record.status, 4);
                statement.bindLong(record.type, 5);
            }
        }
    }
}
