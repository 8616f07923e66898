package analysis.container

/**
 * Слушатели выбора вкладки
 * */
interface ScreenListener {
	/**
	 * Вкладка какого экрана выбрана
	 * @param mmt выбранная вкладка
	 */
	fun onTabSelected(mmt: Int)

	/**
	 * Экран, вкладка которого выбрана
	 * @param screenId id экрана
	 */
	fun onScreenSelected(screenId: Int)
}
