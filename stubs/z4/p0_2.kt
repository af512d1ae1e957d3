// Stands for kotlinx.coroutines.SupervisorJobImpl: p0_2(parent) is SupervisorJob(parent).
package z4

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

fun p0_2(parent: Job?): kotlinx.coroutines.CompletableJob = SupervisorJob(parent)
