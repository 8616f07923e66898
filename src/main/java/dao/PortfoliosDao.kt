package dao

/**
 * Room DAO of the `portfolios` table (PortfolioDao2); the app reads and writes no portfolio rows
 * through it yet.
 */
interface PortfoliosDao
