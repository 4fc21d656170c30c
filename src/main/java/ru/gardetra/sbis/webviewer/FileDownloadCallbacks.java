package ru.gardetra.sbis.webviewer;

/**
 * Коллбеки слушателя загрузки файла.
 *
 */
public interface FileDownloadCallbacks {

	/**
	 * Метод - коллбек для сценария, когда файл невозможно загрузить.
	 */
	void onUnableToLoadFile();

	/**
	 * Метод - коллбек для сценария, когда файл уже существует.
	 *
	 * @param fileName имя загружаемого файла.
	 * @param folderPath путь, по которому файл был сохранен, или собирается быть сохранен.
	 * @param url ссылка, с которой был скачан файл.
	 */
	void onFileAlreadyExists(String fileName, String folderPath, String url);

	/**
	 * Метод - коллбек для сценария, когда файл собирается загружаться.
	 *
	 * @param fileName имя загружаемого файла.
	 * @param folderPath путь, по которому файл был сохранен, или собирается быть сохранен.
	 * @param url ссылка, с которой был скачан файл.
	 */
	void onFileLoading(String fileName, String folderPath, String url);

	/**
	 * Проверка на наличие выполняемого действия коллбека.
	 *
	 * @return true - есть выполняющиеся действия.
	 */
	boolean hasActiveAction();
}
