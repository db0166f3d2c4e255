package app.scan

interface ScanCallback
