package net.welretia

/** Stands for the companion of ktor-network's SelectInterest (the library's companion constructor is private). */
class SelectInterestCompanion
