/*
 * Appends log text to a file under the app's files directory, optionally timestamped and
 * encrypted, and renames the file to a timestamped name once it reaches a size limit. The
 * companion holds one shared instance, which initialize creates only after setActive(true); the
 * companion's execute forwards text to it and blocks the calling thread. The instance's execute
 * splits long text into chunks and passes each one through internalExecute. A mutex there keeps
 * writes and renames from concurrent callers from interleaving. clearOldLogFiles prunes renamed
 * files by the timestamp embedded in their names.
 */
package com.dorreto.monimobile.log

import android.content.Context
import android.util.Log
import com.dorreto.monimobile.utils.Cryptography
import com.dorreto.monimobile.utils.DateTimeUtils
import java.io.File
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

class LogInFile(
    private var fileName: String,
    private var addData: Boolean = true,
    private var finalizer: String = "",
    private var maxSize: Int = 0
) {

    private val section = Mutex()
    /**
     * Encryption is on by default, and setting isEncrypted to true replaces this instance with a
     * fresh one.
     */
    private var cryptography: Cryptography? = Cryptography()
    var isEncrypted: Boolean
        get() = cryptography != null
        set(value) {
            cryptography = if (value) Cryptography() else null
        }
    /**
     * Failures, including a fifth failed save, are caught by the outer catch and discarded, so the
     * unlock at the end is still reached and callers never see an error.
     */
    private suspend fun internalExecute(text: String, addData: Boolean = true, addFinalizer: Boolean = true) {
        section.lock()
        try {
            var qtdSave = 0
            var toSave = text
            var fileSize: Long = 0
            fun calculateQtd() {
                qtdSave = toSave.length
                if (qtdSave > 999) {
                    toSave = toSave.substring(0,999)
                    qtdSave = 999
                }
            }
            fun save() {
                val file = File(fileName)
                // The length is read before appending, so the size check below adds qtdSave to the
                // pre-write size.
                fileSize = file.length()
                if (!file.exists()) {
                    val dir = file.absolutePath.substring(0, file.absolutePath.lastIndexOf(File.separator))
                    val directory = File(dir)
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    file.createNewFile()
                }
                file.appendText(toSave, Charsets.ISO_8859_1)
            }
            if (addData) {
                toSave = DateTimeUtils.fromDate(Date(), "dd/MM/yyyy HH:mm:ss.SSS") + "   " + toSave
            }
            if (addFinalizer) {
                toSave += finalizer
            }
            if (isEncrypted) {
                if (cryptography != null) {
                    toSave = cryptography!!.encrypt(toSave)
                    calculateQtd()
                    // The ciphertext is cut to 999 chars and prefixed with its three-digit length,
                    // so 1200 chars of ciphertext become "999" plus 999 chars, and qtdSave becomes
                    // 1002.
                    toSave = qtdSave.toString().padStart(3, '0') + toSave
                    qtdSave += 3
                }
            }
            else { calculateQtd() }

            // Up to five attempts are made, 200 ms apart, and the fifth failure is rethrown.
            for (i in 1..5) {
                try {
                    save()
                    break
                }
                catch (e: Exception) {
                    if (i == 5) {
                        throw(e)
                    }
                    else {
                        delay(200)
                    }
                }
            }
            try {
                // With the 1 MiB limit from initialize, a write that brings the file to that size
                // or more renames it. The next save then creates a new file under the original
                // name.
                if (maxSize > 0 && (fileSize + qtdSave) >= maxSize) {
                    try {
                        val file = File(fileName)
                        val parentPath = file.absolutePath.substring(0, file.absolutePath.lastIndexOf(File.separator)) + File.separator
                        // The new name is the base name plus a 14-digit ddMMyyyyHHmmss stamp, the
                        // form clearOldLogFiles parses back.
                        val newName = file.nameWithoutExtension + DateTimeUtils.fromDate(Date(), "ddMMyyyyHHmmss")
                        file.renameTo(File(parentPath + newName + "." + file.extension))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) { }
        }
        catch (e: Exception) { }
        section.unlock()
    }

    /**
     * Text longer than 899 chars is written in 898-char pieces, so 2000 chars go out as 898, 898
     * and 204. Each piece gets its own timestamp when addData is set, and only the last piece gets
     * the finalizer.
     */
    suspend fun execute(entireText: String) {
        var toSave = entireText
        while (toSave.isNotEmpty()) {
            var nextStart = ""
            val qtd = toSave.length
            var addFinalizer = true
            if (qtd > 899) {
                nextStart = toSave.substring(898)
                toSave = toSave.substring(0,898)
                addFinalizer = false
            }
            internalExecute(toSave, addData, addFinalizer)
            toSave = nextStart
        }
        // The logcat tag is the file name without its directory, and the whole text is logged
        // once, unencrypted.
        Log.d(fileName.substring(fileName.lastIndexOf(File.separator)+1), entireText)
    }

    companion object {
        private const val LOG_DIRECTORY = "logs"
        const val LOG_FILE_EXT = "gpr"
        const val LOG_FILE_NAME = "moniMobileApp"
        lateinit var logsPath: String
            private set
        private var instance: LogInFile? = null
        private var active = false
        fun isActive() = active
        fun setActive(value: Boolean) { active = value }

        /**
         * This does nothing until initialize has created an instance, and it blocks the calling
         * thread until every chunk is written.
         */
        fun execute(text: String) {
            runBlocking {
                instance?.execute(text)
            }
        }
        /**
         * setActive(true) must be called before this, otherwise no instance is created and
         * logsPath stays unset.
         */
        fun initialize(context: Context) {
            if (active) {
                val parentFolder = context.filesDir.path + "/" + LOG_DIRECTORY
                logsPath = parentFolder
                val fileName = "$parentFolder/$LOG_FILE_NAME.$LOG_FILE_EXT"
                instance = LogInFile(fileName, maxSize = 1024 * 1024)
            }
        }

        fun clearOldLogFiles(context: Context) {
            val parentFolder = context.filesDir.path + "/" + LOG_DIRECTORY
            logsPath = parentFolder
            val dir = File(parentFolder)
            val listFiles = dir.listFiles()
            if (listFiles != null) {
                //pega apenas os arquivos de log
                val logFiles: MutableList<File> = listFiles.filter { f -> f.extension == LOG_FILE_EXT }.toMutableList()
                //limpa os logs mais antigos que irão ultrapassar, por exemplo, 30 dias
                if (logFiles.isNotEmpty()) {
                    fun getDateByFileName(file: File): Date? {
                        //pula os primeiros 13 caracteres correspondendo ao nome do log antes do timestamp e pega até antes da extensão do arquivo
                        val strDateTime = file.name.substring(12 + 1, file.name.lastIndexOf(".")) //tenta encontrar o timestamp do log
                        if (strDateTime.isNotEmpty()) {
                            val dt = DateTimeUtils.toDate(strDateTime, "ddMMyyyyHHmmss") //tenta converter para dt
                            println(dt)
                            return dt
                        }
                        else {
                            return null
                        }
                    }
                    //arquivos não padrão serão sempre os mais novos
                    val existsCorruptedLog = logFiles.firstOrNull { getDateByFileName(it) == null }
                    if (existsCorruptedLog != null) { logFiles.remove(existsCorruptedLog) }
                    if (logFiles.size > 1) {
                        //ordena os arquivos da lista do mais novo para o mais antigo pelo timestamp no nome
                        logFiles.sortByDescending { file -> getDateByFileName(file) }
                    }
                    //readiciona o log corrompido na primeira posição
                    if (existsCorruptedLog != null) { logFiles.add(0, existsCorruptedLog) }

                    var i = 0
                    while (i < logFiles.size) {
                        val file = logFiles[i]
                        // Indices 101 and above are deleted, so at most 101 files survive.
                        // Removing from the list without incrementing i moves the next file into
                        // the same index.
                        if (i > 100) {
                            try { file.delete() }
                            catch (e: Exception) { }
                            logFiles.remove(file)
                            continue
                        }
                        val fileDate = getDateByFileName(file)
                        // Files whose stamp is 30 or more days old are deleted, whatever their
                        // position.
                        if (fileDate != null && DateTimeUtils.daysBetween(fileDate,Date()) >= 30) {
                            try { file.delete() }
                            catch (e: Exception) { }
                            logFiles.remove(file)
                            continue
                        }
                        i++
                    }
                }
            }
        }
    }

}
