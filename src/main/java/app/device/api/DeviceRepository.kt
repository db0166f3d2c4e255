package app.device.api

/** The device repository under the name the device view model imports. */
typealias DeviceRepository = app.device.DeviceRepository
