package ru.gardetra.sbis.auth_request_code.host.di

/**
 * Держатель компонента хоста экрана запроса кода; дочерние экраны берут из него зависимости.
 */
interface HasHostComponent {

    /** Компонент хоста; null, пока хост не создан. */
    var component: HostFragmentComponent?
}
